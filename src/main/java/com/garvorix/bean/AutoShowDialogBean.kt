package com.garvorix.bean

import android.app.Dialog

data class AutoShowDialogBean(val priority : Int, val dialog : Dialog) : Comparable<AutoShowDialogBean> {

    /**
     * Lower priority sorts first.
     */
    override fun compareTo(other: AutoShowDialogBean): Int {
        return priority - other.priority
    }

    /**
     * equals only compares dialog
     */
    override fun equals(other: Any?): Boolean {
        // Equality looks only at dialog, so beans with the same dialog but different priority are
        // equal.
        if (other == null) return false
        return if (other is AutoShowDialogBean) {
            dialog == other.dialog
        } else {
            false
        }
    }

    /**
     * hashCode also looks only at dialog, so equal beans always hash alike.
     */
    override fun hashCode(): Int {
        return dialog.hashCode()
    }


}
