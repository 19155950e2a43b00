package com.fenvidor.ydyl.mvp.model.api.cache;

import com.fenvidor.ydyl.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 展示 RxCache 的使用方式
 * <p>
 * ================================================
 */
public interface CommonCache {

    /**
     * LifeCache 是用来给 Observable<T> 做缓存, 缓存有效期为 2 分钟.
     *
     * @param oUsers   要做缓存的 Observable<T>
     * @param idLastUserQueried 作为页码的动态键
     * @param update    {@link io.rx_cache2.EvictProvider} 的实现类, 表示是否驱逐已有缓存
     * @return
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> oUsers, DynamicKey idLastUserQueried, EvictProvider update);

}
