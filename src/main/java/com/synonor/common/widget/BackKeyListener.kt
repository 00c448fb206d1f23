package com.synonor.common.widget

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Consumes the back key so the dialog cannot be closed with it.
 */

class BackKeyListener : DialogInterface.OnKeyListener {
    /**
     * Returning true consumes back; every other key passes through.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
