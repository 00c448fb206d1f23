/*
 * Wraps the pickerview library's time and options pickers in static helpers that configure and
 * show them as bottom dialogs. showDatePicker fills in missing range bounds, sets Chinese button
 * texts, colors and unit labels, and hands the builder to createStyledPicker. createStyledPicker
 * builds the picker in dialog mode and restyles its container and window. showOptionsPicker turns
 * a list of objects into labels through an ItemLabelProvider and reports the chosen index together
 * with its object.
 */
package ui.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.mobile.auth.R;

import com.selneren.tiancheng.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import androidx.core.content.ContextCompat;

public class PickerHelper {
    /**
     * 自定义picker style
     */
    public static TimePickerView createStyledPicker(TimePickerBuilder builder){
        // Dialog mode must be set before build, so that the picker creates the dialog restyled
        // below.
        builder.isDialog(true);
        TimePickerView pickerView = null;
        try {
            pickerView = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The picker is returned without being shown; callers call show themselves.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            // The container fills the width with no side margins and sits at the bottom of the
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerDialogAnimation);//动画效果
                //沉底
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims the content behind the dialog by 30 percent.
                dialogWindow.setDimAmount(.3f);
            }
        }
        return pickerView;
    }
    /**
     * 日期选择器, 菜单 initialDate 是公历年月日
     *
     * startDate, endDate 支持年月日
     *
     * @param context  上下文
     * @param title  标题
     * @param initialDate 初始日期
     * @param startDate 起始日期
     * @param endDate   截止
     * @param type    年月日时分秒 {true, true, true, true, true, false}
     * @param cancelColor  取消按钮颜色
     * @param itemTextColor  条目颜色
     * @param dateSelectListener  回调
     */
    public static void showDatePicker(Context context, String title, Calendar initialDate, Calendar startDate, Calendar endDate, boolean[] type, int cancelColor, int itemTextColor, final DateSelectListener dateSelectListener) {
        // A null start defaults to the current moment, and a null end to a fixed year-end day.
        // Calendar months count from 0, so 11 is the twelfth month.
        if (startDate == null) {
            startDate = Calendar.getInstance();
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2040, 11, 31);
        }
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String dateString, Date date, View v) {//选中事件回调
                // The selection is passed on both as a Date and as text from DateUtils2.format
                // applied to its epoch milliseconds.
                String formatDate = DateUtils2.format(date.getTime());
                dateSelectListener.onDateSelected(date, formatDate);
            }
        });
        // cancelColor and itemTextColor are color resource IDs resolved with
        // ContextCompat.getColor. itemTextColor colors the confirm button, while the title always
        // uses colorAccent at size 17.
        builder.setType(type)
                .setCancelText("取消") // 取消按钮文字
                .setCancelColor(ContextCompat.getColor(context, cancelColor))
                .setSubmitText("确认")
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setTitleSize(17)
                .setSubmitColor(ContextCompat.getColor(context, itemTextColor))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒") // 单位
                .isCenterLabel(false);

        if (initialDate != null) {
            builder.setDate(initialDate);
        }

        TimePickerView pickerView = null;
        // The builder is finished by createStyledPicker so it gets the bottom-dialog styling.
        pickerView = PickerHelper.createStyledPicker(builder);
        //显示日期轮
        pickerView.show();
    }

    /*同上，默认色*/
    public static void showDatePickerDefault(Context context, String title, Calendar initialDate, Calendar startDate, Calendar endDate, boolean[] type, final DateSelectListener dateSelectListener){
        // Passes colorAccent for both the cancel color and the confirm color.
        PickerHelper.showDatePicker(context, title, initialDate, startDate, endDate, type, R.color.colorAccent, R.color.colorAccent, dateSelectListener);
    }

    /**
     * 选项选择器，菜单
     *
     * @param context  上下文
     * @param options 选项数据
     * @param checkedIndex 默认选中index
     * @param itemSelectListener 选中事件
     * @param itemLabelProvider 将对象'转换'成选项标签
     */
    public static <T> void showOptionsPicker(Context context, List<T> options, int checkedIndex, final ItemSelectListener<T> itemSelectListener, final ItemLabelProvider<T> itemLabelProvider) {
        // Null or empty options return without showing anything.
        if (options == null) return;
        if (options.size() == 0) {
            return;
        }

        //选项选择器
        OptionsPickerView optionsPickerBuilder = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        if (itemSelectListener != null) {
                            // Only the first wheel is used, so option1 indexes options directly
                            // and the matching object is returned with it.
                            itemSelectListener.onItemSelected(option1, options.get(option1));
                        }
                    }
                })
                .setCancelText("取消") // 取消按钮文字
                .setSubmitText("确认")
                .setCancelColor(ContextCompat.getColor(context, R.color.picker_cancel_text))
                .setSubmitColor(ContextCompat.getColor(context, R.color.picker_confirm_text))
                .build();
        // Labels are built in the same order as the options, so wheel position i maps to
        // options.get(i); the label provider is called once per option.
        List<String> pickerOptions = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            pickerOptions.add(itemLabelProvider.getLabel(options.get(i)));
        }
        // Null second and third lists keep the picker to a single column.
        optionsPickerBuilder.setPicker(pickerOptions, null, null);

        // An out-of-range index falls back to the first entry: with three options, both 3 and -1
        // become 0.
        if (checkedIndex < 0 || checkedIndex >= options.size()) {
            checkedIndex = 0;
        }
        optionsPickerBuilder.setSelectOptions(checkedIndex);
        //显示选项对话框
        optionsPickerBuilder.show();
    }



    public interface DateSelectListener {
        void onDateSelected(Date date, String dateText);
    }

    public interface ItemSelectListener<T> {
        void onItemSelected(int index, T item);
    }

    /**
     * Abstract class rather than interface; a subclass supplies getLabel for its item type.
     */
    public abstract static class ItemLabelProvider<T>  {
        public abstract String getLabel(T item);
    }
}
