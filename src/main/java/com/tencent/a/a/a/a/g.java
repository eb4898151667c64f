/*
 * Holds one shared instance that owns three stores, kept under keys 1, 2 and 4. A read returns the
 * first record, in key order 1, 2, 4, whose field c passes h.e. A write updates that record and
 * sends it to every store.
 */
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
  private static g instance = null;
  private Map<Integer, f> stores = null;
  private int g = 0;
  private Context context = null;

  private g(Context context)
  {
    this.context = context.getApplicationContext();
    stores = new HashMap<Integer, f>(3);
    stores.put(1, new e(context));
    stores.put(2, new b(context));
    stores.put(4, new d(context));
  }

  private c a(List<Integer> list)
  {
    if ((list != null) && (list.size() >= 0))
    {
      Iterator<Integer> iterator = list.iterator();
      while (iterator.hasNext())
      {
        f source = stores.get(iterator.next());
        if (source != null)
        {
          c info = source.e();
          if ((info != null) && (h.e(info.c)))
            return info;
        }
      }
    }
    // An empty list, unknown keys or no passing record all end here with a new c.
    return new c();
  }

  /**
   * Synchronized so racing first calls create one instance; the Context passed by later calls is
   * ignored.
   */
  public static synchronized g a(Context context)
  {
    if (instance == null)
      instance = new g(context);
    return instance;
  }

  public final c f()
  {
    return a(new ArrayList<Integer>(Arrays.asList(1, 2, 4)));
  }

  public final void b(String value)
  {
    c info = f();
    info.c = value;
    // Fields a and b are refilled from the context only where h.d rejects the stored value.
    if (!h.d(info.a))
      info.a = h.b(this.context);
    if (!h.d(info.b))
      info.b = h.c(this.context);
    info.d = System.currentTimeMillis();
    Iterator<Map.Entry<Integer, f>> iterator = stores.entrySet().iterator();
    while (iterator.hasNext())
      iterator.next().getValue().a(info);
  }
}
