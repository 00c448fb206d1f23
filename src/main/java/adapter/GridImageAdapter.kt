package adapter

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia

/**
 * The picked-image grid of the feedback screen: MediaAdapter with at most 6 pictures and its own
 * add-cell listener.
 */
class GridImageAdapter(context: Context, onAddImageListener: OnAddImageListener?, selectMax: Int = 6) :
    MediaAdapter(context, onAddImageListener?.let { add -> object : Listener { override fun onAddClick() = add.onAddImage() } }, selectMax) {

    fun interface OnAddImageListener {
        fun onAddImage()
    }

    fun setList(list: MutableList<LocalMedia>) = setData(list)
}
