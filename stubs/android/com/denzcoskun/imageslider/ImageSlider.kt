// Stand-in for the image slider library, which no registry here serves: only what the app calls.
package com.denzcoskun.imageslider

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.denzcoskun.imageslider.models.SlideModel
import java.net.URL

/** Shows each slide's image side by side, each fetched from its URL off the main thread. */
class ImageSlider(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * All slides show at once at equal width; the library pages through them one at a time.
     */
    fun setImageList(slides: List<SlideModel>) {
        removeAllViews()
        for (slide in slides) {
            val image = ImageView(context)
            image.scaleType = slide.scaleType.scaleType
            addView(image, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            Thread {
                val bitmap = runCatching {
                    URL(slide.imageUrl).openStream().use(BitmapFactory::decodeStream)
                }.getOrNull()
                image.post { image.setImageBitmap(bitmap) }
            }.start()
        }
    }
}
