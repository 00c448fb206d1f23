/*
 * Shows a bottom-anchored menu dialog with an optional title and a column of clickable text rows.
 * Builder collects the title and the items in a Params object, and build creates the dialog, whose
 * constructor inflates the layout and sizes the window. build then fills the title, adds one
 * TextView per item with a divider between rows, and picks each row's rounded background from its
 * position. Every close, whether from an item click or the overlay, goes through the overridden
 * dismiss so the dismiss listener runs.
 */
package ui.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.DensityUtils;
import utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomDialog extends Dialog {

  private LinearLayout itemContainer;
  private TextView titleView;
  private View dividerView;
  private DismissListener dismissListener;

  /**
   * Calls super first so the window is already closed when the listener runs.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    if (this.dismissListener != null) {
      dismissListener.onDismiss();
    }
  }

  private void setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * Must run after setContentView, since findViewById searches the inflated layout.
   */
  private void setupViews() {
    this.titleView = findViewById(R.id.bottom_dialog_title_view);
    this.dividerView = findViewById(R.id.bottom_dialog_title_divider_view);
    this.itemContainer = findViewById(R.id.bottom_dialog_item_container);
    // Tapping the layout's overlay area closes the dialog through the overridden dismiss.
    this.findViewById(R.id.bottom_dialog_overlay_area_view).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    this.setCanceledOnTouchOutside(true);
    this.setCancelable(true);
    Window window = this.getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomDialogAnimation);
    WindowManager.LayoutParams params = window.getAttributes();
    // The window spans the screen width minus 14dp and wraps its content height.
    params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(14);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(params);
  }

  /**
   * Private, so instances come only from Builder.build, which fills the views after this
   * constructor has looked them up.
   */
  private BottomDialog(Context context) {
    super(context, R.style.BottomDialogTheme);
    this.setContentView(R.layout.dialog_bottom);
    this.setupViews();
  }

  public interface DismissListener {
    void onDismiss();
  }

  public interface ItemClickListener {
    void onItemClick();
  }

  /**
   * Immutable holder of one row's text, color and click listener.
   */
  private static class MenuItem {
    private String text;
    private int color;
    private ItemClickListener listener;

    public int getColor() {
      return color;
    }

    public ItemClickListener getListener() {
      return listener;
    }

    public String getText() {
      return text;
    }

    private MenuItem() {
    }

    public MenuItem(String text, int color, ItemClickListener listener) {
      this.text = text;
      this.color = color;
      this.listener = listener;
    }
  }

  /**
   * Collects builder input until build. titleSize and itemTextSize are static, so each new Params
   * resets them to 20 for every builder.
   */
  private static class Params {
    private String title = "";
    private int titleColor = Color.BLACK;
    private static int titleSize;
    private static int itemTextSize;
    private List<MenuItem> items = new ArrayList<>();
    private DismissListener dismissListener;

    Params(Context context) {
      titleSize = 20;
      itemTextSize = 20;
    }
  }

  public static class Builder {
    private Params params;
    private Context context;

    public Builder(Context context) {
      this.params = new Params(context);
      this.context = context;
    }

    public Builder setTitle(String title, int titleColor) {
      this.params.title = title;
      this.params.titleColor = titleColor;
      return this;
    }

    public Builder addItem(String title, int titleColor, ItemClickListener listener) {
      this.params.items.add(new MenuItem(title, titleColor, listener));
      return this;
    }

    public BottomDialog build() {
      final BottomDialog dialog = new BottomDialog(this.context);
      // One full-width LayoutParams object, 1px tall, is reused for every divider.
      final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
      // An empty title hides both the title and its divider; otherwise the title size is applied
      // in sp.
      if (this.params.title.isEmpty()) {
        dialog.titleView.setVisibility(View.GONE);
        dialog.dividerView.setVisibility(View.GONE);
      } else {
        dialog.titleView.setText(this.params.title);
        dialog.titleView.setTextColor(this.params.titleColor);
        dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Params.titleSize);
        dialog.titleView.setVisibility(View.VISIBLE);
        dialog.dividerView.setVisibility(View.VISIBLE);
      }
      if (this.params.items.size() == 0) {
        // With no items the container is hidden and only the title, if any, shows.
        dialog.itemContainer.setVisibility(View.GONE);
      } else {
        for (int i = 0; i < this.params.items.size(); i++) {
          final MenuItem item = this.params.items.get(i);
          TextView view = new TextView(this.context);
          view.setPadding(DensityUtils.dp2px(20), DensityUtils.dp2px(20), DensityUtils.dp2px(20), DensityUtils.dp2px(20));
          view.setText(item.getText());
          view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Params.itemTextSize);
          view.setGravity(Gravity.CENTER);
          view.setTextColor(item.getColor());
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The dialog closes before the item listener runs, so the dismiss listener fires
              // first, and an item with a null listener just closes the dialog.
              dialog.dismiss();
              if (item.getListener() != null) {
                item.getListener().onItemClick();
              }
            }
          });
          dialog.itemContainer.addView(view);
          // A divider follows every item but the last, so n items get n-1 dividers.
          if (i != this.params.items.size() - 1) {
            View dividerView = new View(this.context);
            dividerView.setBackgroundResource(R.color.fio_divider_color);
            dialog.itemContainer.addView(dividerView, dividerParams);
          }
          // Background depends on the item's position and on whether a title is shown above it
          if (this.params.items.size() == 1) {
            if (this.params.title.isEmpty()) {
              view.setBackgroundResource(R.drawable.fio_item_all_bkg);
            } else {
              view.setBackgroundResource(R.drawable.fio_item_bottom_bkg);
            }
          } else {
            if (i == 0) {
              if (this.params.title.isEmpty()) {
                view.setBackgroundResource(R.drawable.fio_item_top_bkg);
              } else {
                view.setBackgroundResource(R.drawable.fio_item_center_bkg);
              }
            } else {
              if (i < this.params.items.size() - 1) {
                view.setBackgroundResource(R.drawable.fio_item_center_bkg);
              } else {
                view.setBackgroundResource(R.drawable.fio_item_bottom_bkg);
              }
            }
          }
        }
      }
      // The builder's dismiss listener may be null; dismiss checks for that before calling it.
      dialog.setDismissListener(this.params.dismissListener);
      return dialog;
    }
  }
}
