package ui.universal;

import android.view.View;

import com.selneren.tiancheng.widget.universal.UniversalItemInfo;

/**
 * Click callback of UniversalItemAdapter: the clicked view and the item bound to it. The item is a
 * raw UniversalItemInfo so that screens may declare it as UniversalItemInfo<*> or <Any>.
 */
@SuppressWarnings("rawtypes")
public interface OnItemClickListener {
    void onItemClick(View view, UniversalItemInfo info);
}
