/*
 * Fills CommonEmptyFragment's public emptyEntity field from the fragment's argument bundle under
 * the key "emptyEntity". It runs when the fragment calls ARouter's inject in onCreate.
 */
package com.telvetia.overseasapp.core.components;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvetia.overseasapp.framework.base.BaseViewModel;

public class CommonEmptyFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommonEmptyFragment substitute = (CommonEmptyFragment) target;
        // Needs the fragment's arguments to be set. The entry is cast to BaseEmptyEntity, and an
        // absent key leaves the field null.
        substitute.emptyEntity = (BaseViewModel.BaseEmptyEntity) substitute.getArguments().getSerializable("emptyEntity");
    }
}
