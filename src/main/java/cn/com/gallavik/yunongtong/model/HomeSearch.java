/*
 * Mutable group holding a SearchType tag beside two separate lists, news and contacts, each set
 * through its own setter.
 */
package cn.com.gallavik.yunongtong.model;

import java.util.List;

// 首页搜索"全部"页的一组结果：资讯或通讯录
public class HomeSearch {
    /**
     * Nothing here ties type to which list is filled; a list never set stays null.
     */
    private SearchType type;
    private List<News> news;
    private List<AddressBook> addressBooks;

    public SearchType getType() {
        return type;
    }

    public void setType(SearchType type) {
        this.type = type;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public List<AddressBook> getAddressBooks() {
        return addressBooks;
    }

    public void setAddressBooks(List<AddressBook> addressBooks) {
        this.addressBooks = addressBooks;
    }
}
