/*
 * Callback that reports a click on a list item by its position.
 */
package com.rennotec.livenowtwod

interface ThreeDItemClickListener {
    fun onItemClick(position: Int)
}
