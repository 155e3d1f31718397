package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.content.Context

/** A loading dialog; screens keep one in a field. */
class SimpleProgressDialog(context: Context) : Dialog(context)
