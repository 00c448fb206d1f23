// Stand-in for the qsos file picker component's PickResult (vip.qsos.components_filepicker.lib),
// which no registry serves: the documents the user chose.
package vip.qsos.components_filepicker.lib;

import android.net.Uri;

import java.util.List;

public class PickResult {
    private final List<Uri> uriList;

    public PickResult(List<Uri> uriList) {
        this.uriList = uriList;
    }

    public List<Uri> getUriList() {
        return uriList;
    }
}
