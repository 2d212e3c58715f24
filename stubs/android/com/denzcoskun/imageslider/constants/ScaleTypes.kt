// Stand-in for the image slider library, which no registry here serves: only what the app calls.
package com.denzcoskun.imageslider.constants

import android.widget.ImageView

/**
 * Only FIT exists here; the library also has CENTER_CROP and CENTER_INSIDE.
 */
enum class ScaleTypes(val scaleType: ImageView.ScaleType) {
    FIT(ImageView.ScaleType.FIT_XY)
}
