package com.velveza.aifoto.plus.utilities.error.exception;

import com.velveza.exception.VelvezaException;

/**
 * 建立縮圖失敗的例外。
 * */
public final class BuildThumbnailException extends VelvezaException {}
