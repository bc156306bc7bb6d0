/*
 * Declares the app's Unity activity, inheriting everything from UnityPlayerNativeActivity.
 */
package com.solderio.babycolor;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
