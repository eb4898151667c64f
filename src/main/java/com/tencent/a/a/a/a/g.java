package com.tencent.a.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class g
{
  private static g i = null;
  private Map<Integer, f> f = null;
  private int g = 0;
  private Context h_2 = null;

  private g(Context context)
  {
    h_2 = context.getApplicationContext();
    f = new HashMap(3);
    f.put(Integer.valueOf(1), new e(context));
    f.put(Integer.valueOf(2), new b_2(context));
    f.put(Integer.valueOf(4), new d(context));
  }

  private c a(List<Integer> list)
  {
    if ((list != null) && (list.size() >= 0))
    {
      Iterator iterator = list.iterator();
      while (iterator.hasNext())
      {
        f source = f.get((Integer)iterator.next());
        if (source != null)
        {
          c info = source.e();
          if ((info != null) && (h.e(info.c)))
            return info;
        }
      }
    }
    return new c();
  }

  public static synchronized g a(Context context)
  {
    if (i == null)
      i = new g(context);
    return i;
  }

  public final c f()
  {
    return a(new ArrayList(Arrays.asList(new Integer[] { Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(4) })));
  }

  public final void b(String value)
  {
    c info = f();
    info.c = value;
    if (!h.d(info.a))
      info.a = h.b(this.h_2);
    if (!h.d(info.b))
      info.b = h.c(this.h_2);
    info.d = System.currentTimeMillis();
    Iterator iterator = f.entrySet().iterator();
    while (iterator.hasNext())
      ((f)((Map.Entry)iterator.next()).getValue()).a(info);
  }
}
