package com.velviro.ybsjyxiongan.activity.Robot;

/**
 * The robot screen under the name its openers use.
 */
public class ActivityUiDialog extends RobotActivity {
}
