// Stand-in for Firebase's Kotlin entry object (the default app).
package com.google.firebase

object Firebase
