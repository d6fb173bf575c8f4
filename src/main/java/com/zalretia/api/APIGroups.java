/*
 * Declares the Retrofit endpoints for group management: listing, fetching, creating, deleting and
 * leaving groups, uploading images, and changing members and admins. Reads and lifecycle calls
 * return RxJava Observables, which send their request on subscription. Image upload and membership
 * edits return Call objects, which the caller must execute or enqueue itself.
 */
package com.zalretia.api;

import com.zalretia.models.groups.GroupResponse;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.groups.MembersGroupModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIGroups {

    /**
     * The {groupID} placeholder in these path templates is filled from the annotated int argument.
     */
    @DELETE("DeleteGroup/{groupID}")
    Observable<GroupResponse> deleteGroup(@Path("groupID") int groupID);

    @GET("GetGroup/{groupID}")
    Observable<GroupsModel> getGroup(@Path("groupID") int id);

    @GET("Groups/all")
    Observable<List<GroupsModel>> groups();

    /**
     * The image part name carries filename picture.jpg into Content-Disposition, and ids arrives
     * as a RequestBody that the caller has already built.
     */
    @Multipart
    @POST("Groups/createGroup")
    Observable<GroupResponse> createGroup(@Part("userID") int userID, @Part("name") RequestBody name, @Part("image\"; filename=\"picture.jpg\" ") RequestBody file, @Part("ids") RequestBody ids, @Part("date") String date);


    @Multipart
    @POST("uploadGroupImage")
    Call<GroupResponse> uploadImage(@Part("image\"; filename=\"picture.jpg\" ") RequestBody file, @Part("groupID")int groupID);

    @GET("GetGroupMembers/{groupID}")
    Observable<List<MembersGroupModel>> groupMembers(@Path("groupID")int groupID);

    /**
     * Unlike createGroup, ids here is a single int, so each request adds one value.
     */
    @Multipart
    @POST("Groups/addMembersToGroup")
    Call<GroupResponse> addMembers(@Part("groupID")int groupId,@Part("ids") int ids);

    @GET("ExitGroup/{groupID}")
    Observable<GroupResponse> exitGroup(@Path("groupID")int id);

    @Multipart
    @POST("Groups/makeMemberAdmin")
    Call<GroupResponse> makeAdmin(@Part("groupID") int groupID,@Part("id") int id);

    @Multipart
    @POST("Groups/makeAdminMember")
    Call<GroupResponse> removeAdmin(@Part("groupID") int groupID,@Part("id") int id);

    @Multipart
    @POST("Groups/removeMemberFromGroup")
    Call<GroupResponse> removeMember(@Part("groupID") int groupID,@Part("id") int id);

}
