/*
 * Shows a row of single-digit input boxes for a numeric code, built from codeLength child
 * EditTexts plus one empty overlay View added last. Each text change in any box runs
 * updateCodeState. It joins the digits, reports them to listener and moves focus to the first
 * empty box; once every box is filled, it disables them, hides the keyboard and calls finish.
 * Delete keys are handled in onKey, with beforeTextChanged recording whether the last box was
 * empty so that one press removes one digit. onMeasure stores the whole view size, and onLayout
 * and onDraw use it to place equal boxes with equal gaps and to underline them.
 */
package com.selneren.tiancheng.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.selneren.tiancheng.R

/**
 * 自定义验证码输入框
 **/
class VerificationView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ViewGroup(context, attrs, defStyle), TextWatcher, View.OnKeyListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Used only for the default text size, 18 dp converted to pixels.
     */
    private val density: Float = resources.displayMetrics.density
    private var boxHeight: Int = 0
    private var boxWidth: Int = 0

    /* 输入框字体颜色 */
    private var textColor: Int = 0xFF000000.toInt()
    private var textSize: Float = 18 * density

    /* 验证码长度 */
    private var codeLength: Int = 4

    /* 是否打开输入界面 */
    private var autoFocus: Boolean = true

    /**
     * Set in beforeTextChanged from the last box's content just before any box changes. onKey
     * reads it to decide whether a delete on the last box should also clear an earlier digit.
     */
    private var lastFieldEmpty: Boolean = true

    private var backgroundRes: Int = 0

    /* 背景颜色 */
    private var backgroundColor: Int = 0xFF000000.toInt()

    /* 光标样式 */
    private var cursorRes: Int = 0

    /* 输入框宽度，为0时使用控件高度 */
    private var boxSpacing: Float = 0f
    /**
     * Any value other than 1 makes onLayout derive boxSpacing from the view width.
     */
    private var spacingRatio: Float = 1f

    /* 方框底部横线颜色 */
    private var lineColor: Int = 0xFF000000.toInt()
    /* 方框底部线宽度 */
    private var lineWidth: Float = 1f

    /**
     * Its color, width and anti-aliasing are set in onDraw just before each use.
     */
    private val linePaint: Paint

    /* 最终输入完成回调 */
    var finish: ((String) -> Unit)? = null

    /* 自定义状态回调，参数为输入的编码和是否输入完成 */
    var listener: ((String, Boolean) -> Unit)? = null

    init {
        // Each styled value falls back to the field's current default when the attribute is not
        // set; the array is recycled once all values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerificationView)
        textSize = array.getDimension(8, textSize)
        codeLength = array.getInteger(7, codeLength)
        backgroundRes = array.getResourceId(2, backgroundRes)
        backgroundColor = array.getColor(1, backgroundColor)
        textColor = array.getColor(6, textColor)
        cursorRes = array.getResourceId(3, cursorRes)
        autoFocus = array.getBoolean(0, autoFocus)
        boxSpacing = array.getDimension(9, boxSpacing)
        spacingRatio = array.getFloat(10, spacingRatio)
        lineColor = array.getColor(4, lineColor)
        lineWidth = array.getDimension(5, lineWidth)
        array.recycle()

        /* 横线画笔 */
        linePaint = Paint()
        /* ViewGroup默认不回调onDraw，这边强制需要onDraw */
        setWillNotDraw(false)

        /* 动态添加codeLength个EditText */
        for (i in 0 until codeLength) {
            /* 给EditText设置样式，使其展现出分割的效果，而不是一个整体 */
            val editText = EditText(context).apply {
                /* 内边距先给默认值 */
                setPadding(0, 6, 0, 0)
                /* 文字居中 */
                gravity = Gravity.CENTER
                /* 去除默认Padding */
                includeFontPadding = false
            }

            with (editText) {
                // The default black counts as unset, so a ColorDrawable is applied only for
                // another color, and a backgroundRes set below replaces it.
                if (backgroundColor != 0xFF000000.toInt()) {
                    background = ColorDrawable(backgroundColor)
                }
                setIncludeFontPadding(false)
                if (backgroundRes != 0) {
                    setBackgroundResource(backgroundRes)
                }
                setEms(1)
                if (cursorRes != 0) {
                    try {
                        // Sets the cursor drawable through a private TextView field; any failure
                        // is swallowed, and the platform cursor stays.
                        val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                        f.setAccessible(true)
                        f.set(this, cursorRes)
                    } catch (e: Throwable) {}
                }
                setInputType(InputType.TYPE_CLASS_NUMBER)
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@VerificationView.textSize)
                addTextChangedListener(this@VerificationView)
                setOnKeyListener(this@VerificationView)
                // The index tag lets onKey tell whether a delete came from the last box.
                tag = i
                // One character per box keeps the joined code length equal to the number of filled
                // boxes.
                setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(1)))
                addView(this)
            }
        }

        // Added after the boxes, so it sits at index codeLength and covers the full view. As the
        // last child it receives touches first, so taps reach onBoxClicked rather than a single
        // box.
        val view = View(context).apply { setOnClickListener { onBoxClicked() } }
        addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoFocus) {
            // Focuses the first empty box and shows the keyboard 200 ms after the view is
            // attached.
            postDelayed({ updateCodeState() }, 200)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        /* 如果输入框宽度没有赋上值，就不进行画线 */
        if (boxSpacing == 0f) {
            return
        }

        linePaint.isAntiAlias = true
        linePaint.color = lineColor
        linePaint.strokeWidth = lineWidth

        val boxWidth = if (boxSpacing != 0f) {
            boxSpacing.toInt()
        } else {
            boxHeight
        }
        // Integer gap between boxes. Example: width 400, box 80 and four boxes give (400 - 320) /
        // 3 = 26, so the lines start at x = 0, 106, 212 and 318.
        val spacingWidth = (this.boxWidth - boxWidth * codeLength) / (codeLength - 1)
        for (i in 0 until codeLength) {
            // Each line sits lineWidth above the bottom edge and spans exactly one box.
            val translateX = ((boxWidth + spacingWidth) * i).toFloat()
            /* 在每个方框底部画一条横线 */
            canvas?.drawLine(translateX, boxHeight - lineWidth, translateX + boxWidth, boxHeight - lineWidth, linePaint)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /* 在text改变之前去判断最后一个是不是为空 */
        lastFieldEmpty = (getChildAt(codeLength - 1) as EditText).text.isEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after every change in any box, including the clears made by deleteLastChar.
        synchronized(this) {
            updateCodeState()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null) {
            // Only key-up is handled, and false is always returned so the EditText still processes
            // the key itself.
            if (event.action != KeyEvent.ACTION_UP) {
                return false
            }

            // If the last box held a digit before the latest change, the flag is false and only
            // that digit goes. The next delete, made with the last box empty, then clears the
            // rightmost filled box before it.
            if (v?.tag == codeLength - 1) {
                if (lastFieldEmpty) {
                    deleteLastChar()
                }
                /* 最后一个输入框在删除前为空时才删除前一位，之后重置标记 */
                lastFieldEmpty = true
            } else {
                // Focus rests on the first empty box, so this clears the digit just before it.
                deleteLastChar()
            }
        }
        return false
    }

    private fun deleteLastChar() {
        // Scans from right to left and clears at most one box.
        for (i in codeLength - 1 downTo 0) {
            val editText = getChildAt(i) as EditText
            /* 把最右的不为""的值设置为"" */
            if (editText.text.length == 1) {
                editText.setText("")
                break
            }
        }
    }

    private fun updateCodeState() {
        val codeContent = StringBuffer()
        for (i in 0 until codeLength) {
            /* 获取到所有的值的组合 */
            codeContent.append((getChildAt(i) as EditText).text.toString())
        }
        // The second argument is true only when every box holds a digit.
        listener?.invoke(codeContent.toString(), codeContent.length == codeLength)

        /* 如果输入框为空，就把光标对着一个空的，省的第一个之类的还有值 */
        for (i in 0 until codeLength) {
            val editText = getChildAt(i) as EditText
            // Re-enables boxes that an earlier complete entry disabled, up to the first empty one.
            editText.isEnabled = true
            if (editText.text.isEmpty()) {
                focusInput(editText)
                editText.isCursorVisible = true
                return
            }
        }

        /* 只有在所有editText都有值的时候才能走到这步 */
        val lastEditText = getChildAt(codeLength - 1) as EditText
        if (lastEditText.text.isNotEmpty()) {
            for (i in 0 until codeLength) {
                /* 否则的话就让所有的都不能再被点 */
                (getChildAt(i) as EditText).isEnabled = false
            }
            // The keyboard is hidden and focus cleared so no box keeps editing after finish
            // receives the full code.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(lastEditText.windowToken, 0)
            lastEditText.isCursorVisible = false
            lastEditText.clearFocus()
            finish?.invoke(codeContent.toString())
        }
    }

    private fun onBoxClicked() {
        val lastEditText = getChildAt(codeLength - 1) as EditText
        // With the code complete, only the last box is re-enabled and focused, so a delete there
        // starts editing from the end.
        if (lastEditText.text.isNotEmpty()) {
            /* 让一个设置了的再点击一次 */
            lastEditText.isEnabled = true
            focusInput(lastEditText)
            lastEditText.isCursorVisible = true
        } else {
            updateCodeState()
        }
    }

    private fun focusInput(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (spacingRatio != 1f) {
            // Recomputed on every layout and overrides the attribute value. Example: width 400,
            // ratio 0.8 and four boxes give 0.8 * 400 / 4 = 80.
            boxSpacing = spacingRatio * boxWidth / codeLength
        }
        // The box side is boxSpacing when set, otherwise the view height, which gives square
        // boxes.
        val boxWidth = if (boxSpacing != 0f) {
            boxSpacing.toInt()
        } else {
            boxHeight
        }
        val spacingWidth = (this.boxWidth - boxWidth * codeLength) / (codeLength - 1)
        for (i in 0 until codeLength) {
            val box = getChildAt(i) as EditText
            // Every box reuses the first child's LayoutParams object, sized to one box.
            val layoutParams = getChildAt(0).layoutParams
            layoutParams.width = boxWidth
            layoutParams.height = boxHeight
            getChildAt(i).layoutParams = layoutParams
            /* 设置EditText显示的位置 */
            val translateX = (boxWidth + spacingWidth) * i
            box.layout(translateX, 0, translateX + boxWidth, boxHeight)
        }

        // The overlay spans the whole view on top of the boxes.
        getChildAt(codeLength).layout(0, 0, this.boxWidth, boxHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Both fields hold the full size from the measure specs, not the size of one box.
        boxWidth = widthSize
        boxHeight = heightSize

        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }
}
