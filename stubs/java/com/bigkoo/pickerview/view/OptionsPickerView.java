// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no
// registry serves: up to three linked columns (the second and third lists are indexed by the
// choices on their left). The lists are taken as List<? extends ...> so Kotlin callers can pass
// lists of lists of a subtype.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView w1, w2, w3;
    private List<? extends T> items1 = new ArrayList<>();
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        w1 = addWheel();
        w2 = addWheel();
        w3 = addWheel();
        w1.setOnValueChangedListener((p, o, n) -> refresh(1));
        w2.setOnValueChangedListener((p, o, n) -> refresh(2));
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2,
                          List<? extends List<? extends List<? extends T>>> options3) {
        items1 = options1 == null ? new ArrayList<T>() : options1;
        items2 = options2;
        items3 = options3;
        w2.setVisibility(options2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        w3.setVisibility(options3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        refresh(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Call this after setPicker: the wheels only hold indexes, so before any lists exist each one
     * clamps to 0 and the choice is lost, whereas the library keeps the indexes in its options and
     * reapplies them when setPicker runs.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        w1.setCurrentItem(option1);
        refresh(1);
        w2.setCurrentItem(option2);
        refresh(2);
        w3.setCurrentItem(option3);
    }

    private static <E> E at(List<? extends E> list, int i) {
        return list != null && i >= 0 && i < list.size() ? list.get(i) : null;
    }

    private static List<String> texts(List<?> list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                out.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        return out;
    }

    /** Reloads the columns right of the one that changed (0 reloads all). */
    private void refresh(int changed) {
        if (changed < 1) w1.setItems(texts(items1));
        if (changed < 2) w2.setItems(texts(at(items2, w1.getCurrentItem())));
        w3.setItems(texts(at(at(items3, w1.getCurrentItem()), w2.getCurrentItem())));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    w1.getCurrentItem(), w2.getCurrentItem(), w3.getCurrentItem(), clickView);
        }
    }
}
