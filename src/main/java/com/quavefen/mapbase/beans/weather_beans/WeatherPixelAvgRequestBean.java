package com.quavefen.mapbase.beans.weather_beans;

import java.io.Serializable;

/**
 * 按省市区查询像素值的请求体
 */
public class WeatherPixelAvgRequestBean implements Serializable {
}
