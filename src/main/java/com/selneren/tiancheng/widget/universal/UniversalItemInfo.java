/*
 * Model for a single form field. It holds the field's title text, its typed value, the chosen
 * condition and any option entries, and validates them before submission. validate calls
 * validateWithMode, which calls validateContent only when validateMode is 0. The checks look at
 * options when the list has entries, and otherwise at the value or the condition. validatePattern
 * is a separate check that matches the condition value against regex. Builder collects settings
 * and copies them into a new instance in build.
 */
package com.selneren.tiancheng.widget.universal;

import android.text.TextUtils;

import util.AppContextHolder;
import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import logging.LogUtils;

public class UniversalItemInfo<T> {
    /**
     * Starts as NOT_SEND; the class itself never changes this field.
     */
    public enum VerifyCodeStatus {
        NOT_SEND, BEEN_SENT, SEND_FINISH
    }

    /**
     * 标题
     **/
    public String title;

    /**
     * 标签
     **/
    public int labelId;

    public int inputType;
    public int validateMode; // 0 默认校验 1 不校验
    public int maxLength = -1;
    public int minLength;
    public int hintRes;
    public int iconRes;
    public boolean visible = true;

    public int extra; // 额外需要的字段
    /**
     * Starts with value "", so the field is treated as unfilled until a value is set.
     */
    public ConditionKeyValue condition = new ConditionKeyValue(); // 初始化不限
    public VerifyCodeStatus verifyCodeStatus = VerifyCodeStatus.NOT_SEND;
    public String errorMessage = "";
    /**
     * When this is non-null and options is empty, validateContent returns the valid flag and does
     * not inspect the value.
     */
    public T value;
    public boolean valid;
    public int requireValueVisibility; // View visibility of the required-value text (View.VISIBLE = 0)
    public String regex;
    public boolean enabled = true;

    /**
     * When this list has entries, it alone decides the outcome of validateContent.
     */
    public List<ConditionKeyValue> options = new ArrayList<>();

    public UniversalItemInfo(int title, int labelId) {
        // The int is a string resource id, resolved to text through the application context, which
        // must already be set.
        this.title = AppContextHolder.getContext().getString(title);
        this.labelId = labelId;
    }

    /**
     * 默认校验
     * @return true/false
     */
    public boolean validate() {
        // Always shows a toast on failure.
        return validateWithMode(true);
    }

    /**
     * 默认检验方式
     * @param showError 是否弹出错误信息
     * @return true/false
     */
    public boolean validateWithMode(boolean showError) {
        // Any mode other than 0 skips validation and passes, not just mode 1.
        if (validateMode == 0) {
            return validateContent(showError);
        }
        return true;
    }

    /**
     * 校验逻辑
     * @param showError 错误信息
     * @return true/false
     */
    public boolean validateContent(boolean showError) {
        if (options.isEmpty()) {
            if (value == null) {
                // If condition is null and value is null, nothing fails and the method falls
                // through to true.
                if (condition != null) {
                    // The literal text "null" is treated the same as an empty value.
                    if (TextUtils.equals("null", condition.getValue()) || TextUtils.isEmpty(condition.getValue())) {
                        LogUtils.log("universal check null", title + "");
                        if (showError) {
                            // Uses the custom message if there is one; otherwise it builds "请填写"
                            // plus the title.
                            if (!TextUtils.isEmpty(errorMessage)) {
                                ToastUtils.show(errorMessage);
                            } else {
                                ToastUtils.show("请填写" + title);
                            }
                        }
                        return false;
                    }
                }
            } else {
                return valid;
            }
        } else {
            // Stops at the first empty option and shows that option's own toast. For example, with
            // values "A", "", "B", the second entry fails and the third is never checked.
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.isEmpty(options.get(i).getValue())) {
                    LogUtils.log("universal check null", title + "");
                    if (showError) {
                        ToastUtils.show(options.get(i).getToast());
                    }
                    return false;
                }

            }
        }

        // Reached when the condition has content, when the condition is null, or when every option
        // is filled.
        return true;
    }

    public T getValue() {
        return value;
    }

    /**
     * 校验正则
     * @return true/false
     */
    public boolean validatePattern() {
        // Passes when no regex is set or the condition value is empty. Pattern.matches must match
        // the whole value, not just part of it.
        if (!TextUtils.isEmpty(regex)) {
            if (!TextUtils.isEmpty(condition.getValue())) {
                if (!Pattern.matches(regex, condition.getValue())) {
                    ToastUtils.show("请检查" + title);
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Public fields with chained setters, so a field is configured once and then built.
     */
    public static final class Builder<T> {

        public int inputType;
        public int validateMode; // 0 默认校验 1 不校验
        public int maxLength = -1;
        public int minLength;
        public int hintRes;
        public int iconRes;
        public boolean visible = true;
        public int extra; // 额外需要的字段
        public boolean checked;
        public String conditionValue, conditionShow;
        public ConditionKeyValue condition; // 初始化不限
        public VerifyCodeStatus verifyCodeStatus = VerifyCodeStatus.NOT_SEND;
        public String errorMessage = "";
        public T value;
        public boolean valid;
        public String regex;
        public boolean enabled = true;
        public boolean editable = true;
        public boolean required = true;

        public boolean showError = true;
        public List<ConditionKeyValue> options = new ArrayList<>();

        public int labelId;
        public int titleRes;

        public Builder(int titleRes, int labelId, int inputType) {
            this.titleRes = titleRes;
            this.labelId = labelId;
            this.inputType = inputType;
        }


        public UniversalItemInfo<T> build() {
            UniversalItemInfo<T> info = new UniversalItemInfo<>(titleRes, labelId);
            info.inputType = inputType;
            info.validateMode = validateMode;
            // The same list instance is shared with the built item, not copied.
            info.options = options;
            info.maxLength = maxLength;
            info.minLength = minLength;
            info.hintRes = hintRes;
            info.iconRes = iconRes;
            info.visible = visible;
            info.extra = extra;
            // These three writes go into the item's default condition. If setCondition was used,
            // the block below replaces that object and these writes are lost. conditionValue
            // defaults to null, which isEmpty still treats as unfilled.
            info.condition.setChecked(checked);
            info.condition.setValue(conditionValue);
            info.condition.setShow(conditionShow);
            info.verifyCodeStatus = verifyCodeStatus;
            info.errorMessage = errorMessage;
            info.valid = valid;
            info.regex = regex;
            info.enabled = enabled;
            if (condition != null) {
                info.condition = condition;
            }
            // The value is set last through the setter, so the built item exposes the builder's
            // value.
            info.setValue(value);
            return info;
        }

        public Builder<T> setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder<T> setCondition(ConditionKeyValue condition) {
            this.condition = condition;
            return this;
        }

        public Builder<T> setValue(T value) {
            this.value = value;
            return this;
        }

        public Builder<T> setExtra(int extra) {
            this.extra = extra;
            return this;
        }

        public Builder<T> setHintRes(int hintRes) {
            this.hintRes = hintRes;
            return this;
        }

        public Builder<T> setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder<T> setMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public Builder<T> setRegex(String regex) {
            this.regex = regex;
            return this;
        }

        /**
         * 0 enables the checks in validateContent; any other value turns them off.
         */
        public Builder<T> setValidateMode(int mode) {
            this.validateMode = mode;
            return this;
        }

        public Builder<T> setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder<T> setOptions(List<ConditionKeyValue> options) {
            this.options = options;
            return this;
        }

        public Builder<T> setConditionValue(String value) {
            this.conditionValue = value;
            return this;
        }

        public Builder<T> setShowError(boolean showError) {
            this.showError = showError;
            return this;
        }
    }

}
