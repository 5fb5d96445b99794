// Stand-in for RedMadRobot input-mask-android (not served by Maven Central): how the listener
// picks among its formats. Only WHOLE_STRING is used.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
