/*
 * Declares Retrofit calls for the user's address book: list, add, edit and delete, each a POST
 * returning a Single with one wrapped response. Add and edit send the same form fields; edit also
 * sends the id of the record to change, and delete sends only that id. Results other than the list
 * are typed as plain Object.
 */
package com.milatra.conformingwishes.http;

import com.milatra.conformingwishes.data.model.AddressInfoVo;
import com.milatra.conformingwishes.data.model.AppResponseDto;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressHttpApi {

    @POST("mapi/address/select_address_list")
    Single<AppResponseDto<List<AddressInfoVo>>> requestAddressList();

    /**
     * Sends every field as form data; isDefault goes as the string form of the int. A null String
     * argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("mapi/address/add_address_info")
    Single<AppResponseDto<Object>> requestAddNewAddress(
            @Field("realName") String realName,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("detail") String details,
            @Field("isDefault") int isDefault);

    /**
     * Uses the same field set as add_address_info plus id, so a change to the address fields has
     * to be made in both methods.
     */
    @FormUrlEncoded
    @POST("mapi/address/edit_address")
    Single<AppResponseDto<Object>> requestEditAddress(
            @Field("id") int addressId,
            @Field("realName") String realName,
            @Field("phone") String phone,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("detail") String details,
            @Field("isDefault") int isDefault);

    /**
     * Deletes the address with the given id; the response body is read only as an Object.
     */
    @FormUrlEncoded
    @POST("mapi/address/delete_address")
    Single<AppResponseDto<Object>> requestDeleteAddress(@Field("id") int addressId);

}
