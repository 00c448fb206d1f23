/*
 * Turns a horizontal RecyclerView into a one-card-at-a-time gallery by attaching a PagerSnapHelper
 * and a scroll listener. currentItemPosition is the shared state: the listener sets it to the
 * snapped card whenever scrolling stops. attachToRecyclerView reads it once at attach time to jump
 * to that card and centre it. Cards are scaled only vertically, by their distance from the centre,
 * on every scroll and again after the initial centring.
 */
package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Card gallery on a horizontal RecyclerView: settles one card at a time in the centre and shrinks
 * the cards beside it (to [scale] at one card width away).
 */
class CardSnapHelper(private val scale: Float = 0.9f) {
    /**
     * Set this before attaching to choose the starting card; afterwards it follows the card the
     * gallery settles on.
     */
    private var currentItemPosition = 0

    fun setCurrentItemPosition(position: Int) {
        currentItemPosition = position
    }

    fun getCurrentItemPosition(): Int = currentItemPosition

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step, so the scale changes smoothly as cards move.
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = scaleCards(rv)

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = rv.layoutManager ?: return
                // findSnapView returns null when there is no card to snap to, and the position is
                // then left unchanged.
                snapHelper.findSnapView(layoutManager)?.let { currentItemPosition = layoutManager.getPosition(it) }
            }
        })
        // Posted so the list has laid out before the jump. The nested post waits for the layout
        // caused by scrollToPosition before measuring the card.
        recyclerView.post {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(currentItemPosition)
            recyclerView.post {
                val layoutManager = recyclerView.layoutManager
                val view = layoutManager?.findViewByPosition(currentItemPosition)
                if (layoutManager != null && view != null) {
                    // calculateDistanceToFinalSnap returns the [dx, dy] needed to centre the card;
                    // scrollBy applies it with no animation.
                    snapHelper.calculateDistanceToFinalSnap(layoutManager, view)?.let { recyclerView.scrollBy(it[0], it[1]) }
                }
                scaleCards(recyclerView)
            }
        }
    }

    private fun scaleCards(rv: RecyclerView) {
        val center = rv.width / 2f
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            // The offset is measured in card widths. For example, a 300px card centred at 450 in a
            // list whose centre is 300 gives a distance of 0.5, and with a scale of 0.9 that gives
            // scaleY 0.95. coerceAtLeast(1) avoids dividing by zero for an unmeasured child, and
            // capping at 1 keeps farther cards at the scale value.
            val distance = abs(child.left + child.width / 2f - center) / child.width.coerceAtLeast(1)
            child.scaleY = 1f - (1f - scale) * distance.coerceAtMost(1f)
        }
    }
}
