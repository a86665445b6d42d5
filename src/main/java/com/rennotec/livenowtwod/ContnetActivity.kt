/*
 * A screen that only inflates activity_contnet as its content and has no logic of its own.
 */
package com.rennotec.livenowtwod

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class ContnetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contnet)
    }
}
