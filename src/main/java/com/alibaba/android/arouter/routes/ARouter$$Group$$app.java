/*
 * Registers three activity routes of the "app" group into a caller-supplied map. Each entry is
 * keyed by its mixed-case path and holds a RouteMeta with the route type, target activity class,
 * the path in lower case, the group name, a parameter-name-to-type-code map, priority -1 and
 * Integer.MIN_VALUE extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestDetailsActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestReqQuestActivity;
import fr.peldezo.peldezo.genuine.feature.menew.publictest.PublicTestUserListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace anonymous HashMap gives both id and type the same type code.
    atlas.put("/app/public/test/PublicTestDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PublicTestDetailsActivity.class, "/app/public/test/publictestdetailsactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map records that this route declares no parameters.
    atlas.put("/app/public/test/PublicTestUserListActivity", RouteMeta.build(RouteType.ACTIVITY, PublicTestUserListActivity.class, "/app/public/test/publictestuserlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/public/test/req/quest/PublicTestReqQuestActivity", RouteMeta.build(RouteType.ACTIVITY, PublicTestReqQuestActivity.class, "/app/public/test/req/quest/publictestreqquestactivity", "app", new HashMap<String, Integer>() {{put("img", 8); put("level", 8); put("title", 8); put("url", 8); put("coin", 8); }}, -1, Integer.MIN_VALUE));
  }
}
