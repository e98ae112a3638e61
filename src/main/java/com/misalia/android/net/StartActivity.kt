/*
 * Screen that starts a NetApm detection from a button and shows its progress messages in a
 * scrolling text view. While a run is active, the button is hidden and a back-press callback that
 * does nothing is enabled. Each message is handled on the UI thread and added to the text shown.
 * The "End detection" message ends the run and shows the button again.
 */
package com.misalia.android.net

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class StartActivity :  AppCompatActivity() {
    /**
     * The initializer sets the backing field directly, so the setter does not touch
     * detectingBackCallback before it exists.
     */
    var isDetecting = false
        set(value) {
            field = value
            detectingBackCallback.isEnabled = value
        }

    /**
     * Holds all messages of the current run, and is cleared on each start.
     */
    var msg = ""

    // Swallows back presses while a detection is running
    private val detectingBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is tied to this activity's lifecycle and starts disabled, so back works until a
        // detection begins.
        onBackPressedDispatcher.addCallback(this, detectingBackCallback)
        setContentView(R.layout.activity_detect_net)
        findViewById<TextView>(R.id.tvProgressDesc).movementMethod =
            ScrollingMovementMethod()

        findViewById<Button>(R.id.btnCheckNet).setOnClickListener {
            // Hiding the button stops a second run from starting while one is in progress.
            findViewById<Button>(R.id.btnCheckNet).visibility= View.GONE
            findViewById<ProgressBar>(R.id.pbDetecting).visibility= View.VISIBLE
            isDetecting = true
            msg = ""
            NetApm.startDetect(){
                // NetApm calls back from an IO thread, so the views are only changed here.
                runOnUiThread {
                    // This must match NetApm's final message exactly, or the progress bar never
                    // goes away.
                    if (it == "End detection"){
                        isDetecting = false
                        findViewById<ProgressBar>(R.id.pbDetecting).visibility= View.GONE
                        findViewById<Button>(R.id.btnCheckNet).visibility= View.VISIBLE
                    }
                    msg += it
                    findViewById<TextView>(R.id.tvProgressDesc).text= msg
                }
            }
        }
    }
}
