/*
 * Subclasses the JPush common service without adding or overriding anything.
 */
package com.velviro.ybsjyxiongan.service;

import cn.jpush.android.service.JCommonService;

public class MJCommonService extends JCommonService {
}
