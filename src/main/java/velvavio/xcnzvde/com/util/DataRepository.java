/*
 * Builds the notice list from assets/notice, reading each file as HTML and using its title tag as
 * the title.
 */
package velvavio.xcnzvde.com.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import velvavio.xcnzvde.com.App;
import velvavio.xcnzvde.com.entity.DataModel;

import org.jsoup.Jsoup;

public class DataRepository {

    /**
     * The notices shipped in assets/notice, one HTML file each, titled by its title tag.
     */
    public static List<DataModel> getNoticeList() {
        List<DataModel> list = new ArrayList<>();
        try {
            // Only list() can throw here, because readAsset turns its own failures into "". A
            // failed listing returns an empty list, and an unreadable file becomes an entry with
            // empty title and content.
            for (String name : App.instance.getAssets().list("notice")) {
                String html = FileUtil.readAsset("notice/" + name);
                list.add(new DataModel(Jsoup.parse(html).title(), html));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
