/*
 * Requests one page of results, with the page size fixed to the shared constant and no way to
 * change it.
 */
package cn.com.gallavik.yunongtong.body;

import cn.com.gallavik.yunongtong.util.Constants;

/**
 * 分页 请求
 */
public class PagingBody {

    private Integer page;
    private Integer pageSize = Constants.PAGE_SIZE;

    public PagingBody(Integer page) {
        this.page = page;
    }
}
