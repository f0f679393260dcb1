package com.velveza.aifoto.plus.utilities.error.exception;

import com.velveza.exception.VelvezaException;

/**
 * 不支援的格式。
 * */
public final class FormatNotSupportException extends VelvezaException {}
