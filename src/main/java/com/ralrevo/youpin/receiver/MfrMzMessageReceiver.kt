package com.ralrevo.youpin.receiver

import org.android.agoo.mezu.MeizuPushReceiver

/**
 * 继承MeizuPushReceiver
 */
class MfrMzMessageReceiver : MeizuPushReceiver()
