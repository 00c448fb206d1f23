// Stand-in for the qsos file picker component's PickerFragment (vip.qsos.components_filepicker.lib),
// which no registry serves: a view-less fragment that opens the system document picker and hands
// the chosen uris to picker(), or a reason to onFailed() when nothing was chosen.
package vip.qsos.components_filepicker.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    public static final String TAG = "FilePicker.PickerFragment";
    private static final int REQUEST_PICK = 0x7f31;

    /** Receives the chosen documents. */
    public interface OnPicked {
        void onPicked(PickResult result);
    }

    /** Receives why nothing was chosen: cancelled is true when the user backed out. */
    public interface OnFailed {
        void onFailed(boolean cancelled, String message);
    }

    private FragmentManager fm;
    private String mimeType = "*/*";
    private boolean multiple;
    private OnPicked picked;
    private OnFailed failed;

    void setUp(FragmentManager fm, String mimeType, boolean multiple) {
        this.fm = fm;
        this.mimeType = mimeType;
        this.multiple = multiple;
    }

    public PickerFragment picker(OnPicked picked) {
        this.picked = picked;
        return this;
    }

    public PickerFragment onFailed(OnFailed failed) {
        this.failed = failed;
        return this;
    }

    /** Adds the fragment, which opens the picker as soon as it is created. */
    public void commit() {
        fm.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finish(null, "no app can pick a file");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        finish(uris.isEmpty() ? null : uris, "no file was chosen");
    }

    private void finish(List<Uri> uris, String message) {
        if (uris != null) {
            if (picked != null) picked.onPicked(new PickResult(uris));
        } else if (failed != null) {
            failed.onFailed(true, message);
        }
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
