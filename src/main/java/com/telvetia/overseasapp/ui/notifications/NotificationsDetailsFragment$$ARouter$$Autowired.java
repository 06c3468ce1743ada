/*
 * Copies the "title" and "msg" strings from the fragment's arguments into its fields, keeping each
 * field's current value when its key is absent. NotificationsDetailsFragment triggers this through
 * ARouter.inject in onCreate.
 */
package com.telvetia.overseasapp.ui.notifications;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationsDetailsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationsDetailsFragment substitute = (NotificationsDetailsFragment)target;
    // The fragment must have been given arguments: without a Bundle, getArguments() returns null
    // and this line throws.
    substitute.title = substitute.getArguments().getString("title", substitute.title);
    substitute.msg = substitute.getArguments().getString("msg", substitute.msg);
  }
}
