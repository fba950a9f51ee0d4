package com.garletix.kalamtime.wrapper

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The full-screen photo's zoom: two fingers spread it, and the finger left down pans it.
 */
@RunWith(RobolectricTestRunner::class)
class TouchImageViewTest {
    private var time = 0L

    // A touch of the fingers given as (pointer id, x): all on one line.
    private fun touch(action: Int, vararg fingers: Pair<Int, Float>): MotionEvent {
        val props = fingers.map { (id, _) -> MotionEvent.PointerProperties().apply { this.id = id; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = fingers.map { (_, x) -> MotionEvent.PointerCoords().apply { this.x = x; y = 500f; pressure = 1f; size = 1f } }
        time += 16
        return MotionEvent.obtain(0, time, action, fingers.size, props.toTypedArray(), coords.toTypedArray(),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
    }

    private fun TouchImageView.shiftX() = FloatArray(9).also { imageMatrix.getValues(it) }[Matrix.MTRANS_X]

    // Spread from 300/700 to 200/800, the first finger lifted, the second moved 10 px on: the
    // photo moves those 10 px with it.
    @Test
    fun theFingerLeftDownAfterAPinchPansFromWhereItIs() {
        val view = TouchImageView(RuntimeEnvironment.getApplication())
        view.setImageDrawable(BitmapDrawable(view.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 1000)

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0 to 300f))
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 300f, 1 to 700f))
        for (step in 1..10) view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0 to 300f - 10 * step, 1 to 700f + 10 * step))
        assertTrue(view.currentZoom.toString(), view.currentZoom > 1f)
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, 0 to 200f, 1 to 800f))
        val before = view.shiftX()
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 1 to 810f))
        assertEquals(10f, view.shiftX() - before, 0.01f)
    }
}
