/*
 * Checks the image and token helpers directly, with no screen: how Img_Tools maps its flag to a
 * corner radius, that binding an image sets a drawable at once, and that App stores text under
 * each key.
 */
package com.talsavex.suiyizhe;

import android.widget.ImageView;

import com.talsavex.suiyizhe.app.App;
import com.talsavex.suiyizhe.utils.Img_Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.common.util.DensityUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void imageOptionsRadiusFollowsItsFlag() {
        // Flag 1 gives a radius as wide as the screen, while 7 and 0 are used as the radius
        // itself.
        assertEquals(DensityUtil.getScreenWidth(), Img_Tools.getImageOptions(1).getRadius());
        assertEquals(7, Img_Tools.getImageOptions(7).getRadius());
        assertEquals(0, Img_Tools.getImageOptions(0).getRadius());
    }

    @Test
    public void imageBindShowsAPlaceholder() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        Img_Tools.img_bind(image, "http://localhost/amy.png", 1);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void tokensAreStoredUnderTheirKeys() {
        // An unset key reads as the empty string, not null, which requires the store to start
        // empty in each test.
        assertEquals("", App.Get_taoke_token(App.TAOUSER_NICK));
        App.Set_taoke_token(App.TAOUSER_NICK, "amy");
        App.Set_taoke_token(App.AVATAR_URL, "http://localhost/amy.png");
        assertEquals("amy", App.Get_taoke_token(App.TAOUSER_NICK));
        assertEquals("http://localhost/amy.png", App.Get_taoke_token(App.AVATAR_URL));
    }
}
