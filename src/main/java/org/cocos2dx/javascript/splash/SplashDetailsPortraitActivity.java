package org.cocos2dx.javascript.splash;

/**
 * The splash ad in portrait; the manifest sets the orientation.
 */
public class SplashDetailsPortraitActivity extends SplashDetailsLandscapeActivity {
}
