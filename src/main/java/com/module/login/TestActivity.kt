/*
 * Shows a test screen whose single text view, when tapped, navigates through ARouter to the
 * "/login/TestActivity" route.
 */
package com.module.login

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

class TestActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_main)
        findViewById<TextView>(R.id.tv_test)
                .setOnClickListener {
                    ARouter.getInstance().build("/login/TestActivity")
                            .navigation()
                }
    }
}
