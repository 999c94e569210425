/*
 * Checks under Robolectric that a layout id and a view id from com.module.common's committed R
 * class resolve back to their own entry names in the built resources.
 */
package com.ralrevo.youpin;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build pins each resource to the id its committed R.java holds. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void committedIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("common_proimg", res.getResourceEntryName(com.module.common.R.layout.common_proimg));
        assertEquals("iv_img", res.getResourceEntryName(com.module.common.R.id.iv_img));
    }
}
