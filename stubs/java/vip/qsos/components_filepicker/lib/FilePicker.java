// Stand-in for the qsos file picker component's FilePicker (vip.qsos.components_filepicker.lib),
// which no registry serves: builders for a PickerFragment.
package vip.qsos.components_filepicker.lib;

import androidx.fragment.app.FragmentManager;

public class FilePicker {
    private FilePicker() {
    }

    /** Picks one document of any type. */
    public static class FileBuilder {
        private final FragmentManager fm;

        public FileBuilder(FragmentManager fm) {
            this.fm = fm;
        }

        public PickerFragment create() {
            PickerFragment f = new PickerFragment();
            f.setUp(fm, "*/*", false);
            return f;
        }
    }
}
