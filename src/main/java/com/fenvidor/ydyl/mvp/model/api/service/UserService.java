/*
 * Declares the app's REST calls as a Retrofit interface: each method maps to one GET or POST, with
 * @Query values appended to the URL and @Field or @FieldMap values sent as a url-encoded form
 * body. Every call returns an RxJava Observable that emits the converted response, and nothing is
 * sent until a caller subscribes. Relative paths such as news/list resolve under the base URL's
 * path, while paths starting with a slash, as in getUsers and getAccessToken, replace that path
 * and resolve from the host root. The t parameter is declared as String in favoriteAdd and
 * favoriteRemove and as int in favorite, commentList and commentAdd; either way it travels as
 * text.
 */
package com.fenvidor.ydyl.mvp.model.api.service;

import com.google.gson.JsonObject;
import com.fenvidor.ydyl.mvp.model.entity.BannerList;
import com.fenvidor.ydyl.mvp.model.entity.CategoryList;
import com.fenvidor.ydyl.mvp.model.entity.Comment;
import com.fenvidor.ydyl.mvp.model.entity.Favorite;
import com.fenvidor.ydyl.mvp.model.entity.Live;
import com.fenvidor.ydyl.mvp.model.entity.LiveProgram;
import com.fenvidor.ydyl.mvp.model.entity.NewList;
import com.fenvidor.ydyl.mvp.model.entity.Shows;
import com.fenvidor.ydyl.mvp.model.entity.User;
import com.fenvidor.ydyl.mvp.model.entity.Userinfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Implemented at runtime by Retrofit.create, which builds a proxy that turns each annotated method
 * into an HTTP call.
 */
public interface UserService {
    String HEADER_API_VERSION ="Accept: application/vnd.github.v3+json";

    /**
     * 获取Banner
     *
     * @return
     **/
    @GET("/banner/list")
    Observable<List<User>> getUsers(@Query("since")  int lastIdQueried, @Query("per_page") int perPage);

    //获取微信授权 access_token
    @Headers({"Domain-Name: douban"})
    @GET("/sns/oauth2/access_token")
    Observable<ResponseBody>getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                    @Query("code") String code, @Query("grant_type") String grant_type);

    //新闻列表
    @GET("news/list")
    Observable<List<NewList>> newList(@Query("category_id")String category_id);
    //相关新闻列表
    @GET("news")
    Observable<NewList> news(@Query("id")String id);


    //栏目列表
    @GET("category/list")
    Observable<List<CategoryList>> categorylist();

    //轮播
    @GET("banner/list")
    Observable<List<BannerList>> bannerList();

    //直播列表
    @GET("live/list")
    Observable<List<Live>> liveList();

    //直播节目
    @GET("live/program")
    Observable<List<LiveProgram>> liveProgram(@Query("channel_id")String channel_id,@Query("date")String date);



    /**
     * Each map entry becomes one form field, with the value written in its string form; Retrofit
     * rejects a null map, a null key or a null value.
     */
    @FormUrlEncoded
    @POST("user/create")
    Observable<Userinfo> userCreate(@FieldMap Map<String, Object> map);



    //收藏添加
    @FormUrlEncoded
    @POST("favorite/add")
    Observable<JsonObject> favoriteAdd(@Field("t") String type, @Field("objid") String objid);

    //取消收藏
    @FormUrlEncoded
    @POST("favorite/remove")
    Observable<JsonObject> favoriteRemove(@Field("t") String type, @Field("objid") String objid);

    //收藏列表
    @GET("favorite/list")
    Observable<List<NewList>> favoriteList(@Query("count")int count, @Query("page")int page);



   //是否收藏
   @GET("favorite")
   Observable<Favorite> favorite(@Query("t")int type, @Query("objid") String objid);

    //获取评论列表
    @GET("comment/list")
    Observable<List<Comment>> commentList(@Query("count") int count, @Query("page") int page, @Query("objid") String objid,
                                          @Query("t") int type);

    //添加评论
    @FormUrlEncoded
    @POST("comment/add")
    Observable<Comment> commentAdd(@Field("content") String content, @Field("objid")String objid, @Field("t")
            int type);

    //删除评论
    @FormUrlEncoded
    @POST("comment/remove")
    Observable<JsonObject> commentRemove(@Field("comment_id")String comment_id);

    //搜索热词列表
    @GET("search/suggest")
    Observable<List<String>> searchSuggest();

    //搜索
    @GET("search")
    Observable<List<NewList>> search(@Query("q")String hotword);

    //云剧场首页
    @GET("shows/list")
    Observable<List<Shows>> showsList(@Query("page")int page);


    //云剧场专辑详情及列表
    @GET("shows")
    Observable<Shows> shows(@Query("id") String id);


    //云剧场播放进度记录
    @GET("shows/history")
    Observable<List<Shows>> showHistory(@Query("album_id")String album_id,@Query("page")int page);
}
