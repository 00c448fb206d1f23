// Stand-in for the wheelview library's IPickerViewData (com.contrarywind.interfaces), which no
// registry serves: an option that supplies its own text in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
