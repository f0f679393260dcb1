package com.velveza.aifoto.plus.utilities.error.exception;

import com.velveza.exception.VelvezaException;

/**
 * 建立暫存資料失敗的例外。
 * */
public final class CreateCacheException extends VelvezaException {}
