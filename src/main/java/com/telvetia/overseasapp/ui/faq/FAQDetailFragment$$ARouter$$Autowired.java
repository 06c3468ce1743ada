/*
 * Fills the routed fields of FAQDetailFragment from its arguments Bundle when ARouter's inject is
 * called on it. The keys "detail", "tagTextColorId" and "tagTextBgId" must match what the caller
 * put in the Bundle.
 */
package com.telvetia.overseasapp.ui.faq;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.model.bean.QuestionDetailPageList;

public class FAQDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FAQDetailFragment substitute = (FAQDetailFragment)target;
    // getArguments() must be non-null here. The serializable under "detail" is cast straight to
    // QuestionDetail, and when either int key is absent its field keeps its current value.
    substitute.detail = (QuestionDetailPageList.QuestionDetail) substitute.getArguments().getSerializable("detail");
    substitute.tagTextColorId = substitute.getArguments().getInt("tagTextColorId", substitute.tagTextColorId);
    substitute.tagTextBgId = substitute.getArguments().getInt("tagTextBgId", substitute.tagTextBgId);
  }
}
