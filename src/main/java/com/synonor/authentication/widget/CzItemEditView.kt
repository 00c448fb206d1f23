/*
 * A labelled form row built on ConstraintLayout: it inflates a horizontal or vertical layout, then
 * styles and configures the title, the EditText and the divider from XML attributes. The three
 * child views are found lazily in the inflated root, so they are only usable once init has
 * assigned rootView. The inner EditText either takes typed input or, in select mode, becomes a
 * non-focusable click target with an optional arrow. An error state recolours the text, hint and
 * divider, and the next text change clears it before the external textWatcher is called.
 */
package com.synonor.authentication.widget

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.synonor.authentication.R

class CzItemEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    companion object {
        /**
         * 内容输入框类型：1,只能输入整数；2只能输入数字；3只能输入文字
         */
        private const val INPUT_TYPE_NUMBER_INT = 1
        /**
         * Equals 2; the constants are matched against the cz_content_inputType attribute.
         */
        private const val INPUT_TYPE_NUMBER = 1 shl 1
        private const val INPUT_TYPE_STRING = 3
    }

    var orientation: Int = 0
    private var rootView: View
    private val titleLazy: Lazy<TextView> = lazyTitleView()
    private val contentLazy: Lazy<EditText> = lazyContentView()
    private val dividerLazy: Lazy<View> = lazyDividerView()

    //输入模式：0可输入，其他为不可输入（点击选择）
    var inputType: Int = 0

    //item外层padding
    private var spacing: Float = 10f.dpToPx()
    private val horizontalPadding: Int = 15f.dpToPx().toInt()
    private val rightPadding: Int = 15f.dpToPx().toInt()

    /**
     * Relays every callback to the optional external textWatcher. On afterTextChanged it clears
     * the error first, so an external watcher that calls setErrorState there keeps the error
     * visible.
     */
    private val contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            textWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            // Programmatic setText calls also reach this watcher, so setting content from code
            // clears an error too.
            if (contentError) {
                clearErrorState()
            }
            textWatcher?.afterTextChanged(s)
        }
    }

    init {
        //垂直、水平
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CzItemEditView)
        // An attribute default of -1 marks it as absent, so only non-negative values override the
        // default of 0.
        val oriTemp = typeArray.getInt(R.styleable.CzItemEditView_cz_orientation, -1)
        if (oriTemp >= 0) orientation = oriTemp

        // Orientation has to be known here because it picks the layout to inflate. setTitleView
        // and setupContent read it again for padding.
        rootView = if (orientation == 0) {//水平
            LayoutInflater.from(context).inflate(R.layout.cz_horizontal_simple_item_view, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.cz_vertical_simple_item_view, this, true)
        }

        //输入模式
        val inputTemp = typeArray.getInt(R.styleable.CzItemEditView_cz_input_mode, -1)
        if (inputTemp >= 0) inputType = inputTemp

        //item外层padding
        val spacingTemp = typeArray.getDimension(R.styleable.CzItemEditView_cz_spacing, -1f)
        // Spacing is read before setupContent, which uses it as the content's leading or top
        // padding.
        if (spacingTemp >= 0) spacing = spacingTemp

        //标题
        val title = typeArray.getString(R.styleable.CzItemEditView_cz_title)
        if (!title.isNullOrEmpty()) {
            setTitleView(title)
            setTitle(title)
        }
        //内容
        val inputHint = typeArray.getString(R.styleable.CzItemEditView_cz_content_hint)
        val inputText = typeArray.getString(R.styleable.CzItemEditView_cz_content)
        setupContent(inputText, inputHint)

        // An absent value (-1) matches no branch, so the EditText keeps the input type from the
        // layout.
        setContentInputType(
            typeArray.getInteger(R.styleable.CzItemEditView_cz_content_inputType, -1)
        )
        //分割线
        val isShow = typeArray.getBoolean(R.styleable.CzItemEditView_cz_divider_show, true)
        setDividerShow(isShow)
        val dividerHeight = typeArray.getDimension(R.styleable.CzItemEditView_cz_divider_height, -1f)
        // The check is greater than -1, so an explicit height of 0 is still applied.
        if (dividerHeight > -1f) setDividerHeight(dividerHeight)

        //是否禁用该item
        val enable = typeArray.getBoolean(R.styleable.CzItemEditView_cz_content_enable, true)
        setContentEnable(enable)

        //内容型最大输入数
        val maxLength = typeArray.getInt(R.styleable.CzItemEditView_cz_content_maxLength, -1)
        // This replaces the whole filter array, so any filters set in the layout are dropped.
        if (maxLength > -1) contentView.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        if (inputType == 0) {//可输入
            contentView.isFocusable = true
            contentView.isFocusableInTouchMode = true
            contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            contentView.isFocusable = false
            contentView.isFocusableInTouchMode = false
            // The arrow attribute is only read in select mode; in input mode the drawables are
            // always cleared.
            val isShowRightArrow = typeArray.getBoolean(R.styleable.CzItemEditView_cz_arrow_show, true)
            if (isShowRightArrow) {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.auth_right_arrow_gray, 0)
            } else {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

        }

        // Every attribute read has to come before this recycle.
        typeArray.recycle()
    }

    /**
     * 保障View的LayoutParams为ConstraintLayout的LayoutParams
     */
    fun View.ensureConstraintParams(): LayoutParams {
        val params = layoutParams as? LayoutParams
        return when {
            params == null -> generateDefaultLayoutParams()
            !checkLayoutParams(params) -> {
                generateLayoutParams(params) as LayoutParams
            }
            else -> {
                params
            }
        }
    }

    private val dividerView: View
        get() = dividerLazy.value

    val contentView: EditText
        get() = contentLazy.value

    val titleView: TextView
        get() = titleLazy.value

    fun Float.dpToPx(): Float {
        // Adding 0.5 rounds on a later toInt. For example, at density 2.0, 15f gives 30.5, which
        // becomes 30 px.
        return this * Resources.getSystem().displayMetrics.density + 0.5f
    }

    /**
     * 插入内容
     * @param content String?
     */
    var content: String
        /**
         * The JvmName renames the property accessors so they don't clash on the JVM with the
         * explicit getContent and setContent below. Reads are trimmed, but writes are not.
         */
        @JvmName("contentText") get() = contentView.text.toString().trim()
        @JvmName("contentText") set(content) {
            contentView.setText(content)
        }

    fun getContent(): String = content

    fun setContent(content: String?) = contentView.setText(content)

    /**
     * 设定标题名称
     * @param title String
     */
    var title: String
        @JvmName("titleText") get() = titleView.text.toString().trim()
        @JvmName("titleText") set(title) {
            titleView.text = title
        }

    fun getTitle(): String = title

    fun setTitle(title: String?) = titleView.setText(title)

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * 设定Divider显示样式
     * @param isShow Boolean
     */
    private fun setDividerShow(isShow: Boolean) {
        dividerView.ensureConstraintParams()
        dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.authentication_color_F6F6F6))
        dividerView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 设定Divider高度
     * @param height Float
     */
    private fun setDividerHeight(height: Float) {
        dividerView.ensureConstraintParams().also { pp ->
            pp.height = height.toInt()
            // The params are reassigned so a converted params object actually replaces the old
            // one.
            dividerView.layoutParams = pp
        }
    }

    /**
     * 设定内容输入类型
     * @param inputTypeTemp Int
     */
    private fun setContentInputType(inputTypeTemp: Int) {
        when (inputTypeTemp) {
            // Mode 1 allows whole numbers only. Mode 2 adds the decimal flag. Mode 3 is a text
            // class with the email-address variation.
            INPUT_TYPE_NUMBER_INT ->//整数
                contentView.inputType = InputType.TYPE_CLASS_NUMBER
            INPUT_TYPE_NUMBER -> //数字
                contentView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            INPUT_TYPE_STRING -> //字符
                contentView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    /**
     * 标题及位置绑定
     * @param title String?
     */
    private fun setTitleView(title: String) {
        if (title.isEmpty()) {
            removeView(titleView)
        } else {
            titleView.ensureConstraintParams().also { pp ->
                if (orientation == 0) {//水平
                    titleView.setPadding(horizontalPadding, 0, 0, 0)
                } else {//垂直
                    // In vertical mode the title sits above the content, so it gets a top pad and
                    // a right pad. In horizontal mode it only gets a left pad.
                    titleView.setPadding(horizontalPadding, 14f.dpToPx().toInt(), rightPadding, 0)
                }
            }
        }
        titleView.setTextColor(ContextCompat.getColor(context, R.color.authentication_color_333333))
        titleView.textSize = 15f

    }

    /**
     * contentView
     * @param contentPara String
     */
    fun setupContent(contentPara: String?, inputHint: String?) {
        contentView.ensureConstraintParams().also { pp ->
            if (orientation == 0) {//水平
                // In horizontal mode, spacing separates the content from the title beside it. In
                // vertical mode, it is the gap below the title.
                contentView.setPadding(spacing.toInt(), 0, rightPadding, 0)
            } else {//垂直
                contentView.setPadding(horizontalPadding, spacing.toInt(), rightPadding, 14f.dpToPx().toInt())
            }
        }
        if (!contentPara.isNullOrEmpty()) contentView.setText(contentPara)
        if (!inputHint.isNullOrEmpty()) contentView.hint = inputHint
        // Removing the background leaves the divider as the only underline, which setErrorState
        // recolours.
        contentView.setBackground(null)
        contentView.setTextColor(ContextCompat.getColor(context, R.color.authentication_color_333333))
        contentView.setHintTextColor(ContextCompat.getColor(context, R.color.authentication_color_999999))
        contentView.textSize = 13f

        // Adding the watcher here means each call to setupContent adds it again. Init calls it
        // once.
        contentView.addTextChangedListener(contentWatcher)
    }
    var textWatcher: TextWatcher? = null

    /**
     * 设值，无内容时可编辑，有内容时按haveContent决定是否可编辑
     * @param text String?
     * @param haveContent Boolean 有内容时是否可编辑
     */
    fun setContentWithEnable(text: String?, haveContent: Boolean) {
        // Empty or null text always re-enables editing. Non-empty text leaves editing enabled only
        // if haveContent is true.
        contentView.setText(text)
        if (text.isNullOrEmpty())
            setContentEnable(true)
        else
            setContentEnable(haveContent)
    }

    /**
     * 最终是否可输入值和接受点击事件
     * @param enable Boolean
     */
    fun setContentEnable(enable: Boolean) {
        // Disabling both the EditText and this row stops input and clicks on either view.
        contentView.isEnabled = enable
        isEnabled = enable
    }

    /**
     * 调用禁止编辑：设值后根据是否有值更新禁止，有值禁止，无值可编辑
     * 适合有内容不能修改，没内容能修改的
     * @param content String?
     */
    @Suppress("unused")
    fun setHaveContentNotModify(content: String?) {
        contentView.setText(content)
        if (content.isNullOrEmpty()) {
            setContentEnable(true)
        } else {
            setContentEnable(false)
        }
    }

    /**
     * 调用禁止编辑：设值后根据是否有值更新禁止，有值禁止，无值可编辑
     * 适合有内容不能修改，没内容能修改的
     * @param content String?
     */
    @Suppress("unused")
    fun setContentNotModify(content: String?) {
        setHaveContentNotModify(content)
    }

    /**
     * 调用禁止编辑：设值
     * 适合有无内容都不可修改的
     * @param content String?
     */
    @Suppress("unused")
    fun setContentEnableFalse(content: String?) {
        contentView.setText(content)
        setContentEnable(false)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // In select mode the EditText can't take focus and covers most of the row, so it gets the
        // same listener as the row. That way a tap on either view triggers it.
        contentView.setOnClickListener(l)
    }

    private var contentError = false

    fun setErrorState() {
        contentError = true
        // This recolours the text, hint and divider. clearErrorState restores the colours that
        // setupContent and setDividerShow applied.
        val color = ContextCompat.getColor(context, R.color.text_DC3333)
        contentView.setTextColor(color)
        contentView.setHintTextColor(color)
        dividerView.setBackgroundColor(color)
    }

    fun clearErrorState() {
        contentError = false
        val color = ContextCompat.getColor(context, R.color.authentication_color_F6F6F6)
        val contentColor = ContextCompat.getColor(context, R.color.authentication_color_333333)
        val hardColor = ContextCompat.getColor(context, R.color.authentication_color_999999)
        contentView.setTextColor(contentColor)
        contentView.setHintTextColor(hardColor)
        dividerView.setBackgroundColor(color)
    }

    fun lazyTitleView(): Lazy<TextView> {
        return lazy {
            rootView.findViewById(R.id.tv_item_title)
        }
    }

    fun lazyDividerView(): Lazy<View> {
        return lazy {
            rootView.findViewById(R.id.divider_line)
        }
    }

    fun lazyContentView(): Lazy<EditText> {
        return lazy {
            (rootView.findViewById<EditText>(R.id.et_item_content)).apply {
                // The first lazy access gives the EditText a generated id, so each instance of
                // this row has a distinct id. After that, looking it up by et_item_content no
                // longer finds it.
                id = View.generateViewId()
            }
        }
    }

}
