/*
 * A value/label pair that Gson maps from the JSON keys "threeCode" and "cnName". UniversalItemInfo
 * uses it both as a field's current choice and as each entry of its options list, where an empty
 * value counts as missing input. It is Serializable, so it can be stored with standard Java
 * serialization.
 */
package com.selneren.tiancheng.widget.universal;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConditionKeyValue implements Serializable {

    public ConditionKeyValue() {

    }
    public ConditionKeyValue(String value, String show) {
        this.value = value;
        this.show = show;
    }

    /**
     * The argument order is swapped here: the int becomes the value and the string becomes the
     * label. For example, ("全部", 0) gives value "0" and show "全部".
     */
    public ConditionKeyValue(String value, int code) {
        this.value = String.valueOf(code);
        this.show = value;
    }

    @SerializedName("threeCode")
    private String value = "";

    @SerializedName("cnName")
    private String show;

    private String tag;
    /**
     * UniversalItemInfo shows this text when an option is empty.
     */
    private String toast;
    private boolean checked;
    private String name = "不限";

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getShow() {
        return show;
    }

    public String getValue() {
        return value;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
