package com.velviro.ybsjyxiongan.activity;

import com.velviro.ybsjyxiongan.activity.amuse.AmuseListActivity;

/**
 * 娱乐列表 under the name the older home page opens; the list is AmuseListActivity's.
 */
public class AmusementListActivity extends AmuseListActivity {
}
