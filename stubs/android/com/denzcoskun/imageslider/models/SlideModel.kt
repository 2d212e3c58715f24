// Stand-in for the image slider library, which no registry here serves: only what the app calls.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String, val scaleType: ScaleTypes)
