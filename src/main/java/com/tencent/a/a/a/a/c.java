package com.tencent.a.a.a.a;

// 一条记录：a 设备号，b MAC 地址，c MID，d 写入时间（毫秒）
public class c {
	public String a = null;
	public String b = null;
	public String c = null;
	public long d = 0;
}
