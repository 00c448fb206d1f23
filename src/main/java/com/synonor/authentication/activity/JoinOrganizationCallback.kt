/*
 * Handles the reply to a request to join an already certified organization. On success it opens
 * the review screen, closes the prompt dialog and finishes the activity; on error it shows the
 * server message.
 */
package com.synonor.authentication.activity

import com.synonor.authentication.fragment.PromptDialogFragment
import com.synonor.network.responseHandle.ApiException
import utils.ToastUtils
import callback.ApiCallback

class JoinOrganizationCallback(
    private val context: SocialGroupsCertificationActivity, private val dialog: PromptDialogFragment
) : ApiCallback<Any>() {

    override fun onSuccess(data: Any?) {
        EnterpriseReviewActivity.start(context)
        dialog.dismiss()
        context.finish()
    }

    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }

}
