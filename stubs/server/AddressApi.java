package server;

/**
 * Part of the server stand-in (AppServer). The user's delivery addresses (at most MAX, at most one default): list, add, edit, delete.
 * Form fields realName, phone, province, city, district, detail, isDefault; answered with the
 * keys of AddressInfoVo.
 */
public class AddressApi {

    public static final int MAX = 3;

    public static void register(AppServer server) {
        server.handle("mapi/address/select_address_list", AddressApi::list);
        server.handle("mapi/address/add_address_info", AddressApi::add);
        server.handle("mapi/address/edit_address", AddressApi::edit);
        server.handle("mapi/address/delete_address", AddressApi::delete);
    }

    public static Object list(ApiRequest request) throws ApiException {
        request.user();
        return request.state.addresses;
    }

    public static Object add(ApiRequest request) throws ApiException {
        request.user();
        ServerState state = request.state;
        if (state.addresses.size() >= MAX) {
            throw ApiException.refused("最多只能添加" + MAX + "个收货地址");
        }
        Address address = new Address();
        address.id = state.nextAddressId++;
        fill(request, address);
        state.addresses.add(address);
        return null;
    }

    public static Object edit(ApiRequest request) throws ApiException {
        request.user();
        fill(request, find(request));
        return null;
    }

    public static Object delete(ApiRequest request) throws ApiException {
        request.user();
        request.state.addresses.remove(find(request));
        return null;
    }

    public static Address find(ApiRequest request) throws ApiException {
        int id = request.integer("id");
        for (Address address : request.state.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        throw ApiException.refused("地址不存在");
    }

    /** Copies the form onto the address; a new default takes the flag from the others. */
    public static void fill(ApiRequest request, Address address) throws ApiException {
        address.name = request.string("realName");
        address.phone = request.string("phone");
        address.province = request.string("province");
        address.cityName = request.string("city");
        address.districtName = request.string("district");
        address.detail = request.string("detail");
        address.isDefault = request.integer("isDefault") == 1 ? 1 : 0;
        if (address.isDefault == 1) {
            for (Address other : request.state.addresses) {
                if (other != address) {
                    other.isDefault = 0;
                }
            }
        }
    }

    /** AddressInfoVo */
    public static class Address {
        public int id;
        public String name;
        public String phone;
        public String province;
        public String cityName;
        public String districtName;
        public String detail;
        public int isDefault;
    }
}
