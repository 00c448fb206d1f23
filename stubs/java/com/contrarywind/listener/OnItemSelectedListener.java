// Stand-in for the wheelview library's OnItemSelectedListener (com.contrarywind.listener), which no
// registry serves: told the index a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
