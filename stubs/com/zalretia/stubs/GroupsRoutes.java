package com.zalretia.stubs;

import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.groups.MembersGroupModel;

import io.realm.RealmList;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The routes of the app's APIGroups; changes to a group are for its admins. */
class GroupsRoutes {

    /** @return the user's membership of the group, unless they left or were removed */
    static MembersGroupModel member(GroupsModel group, int userId) {
        return group.getMembers().stream().filter(member -> member.getUserId() == userId && !member.isLeft()).findFirst().orElse(null);
    }

    static void register(Backend backend) {
        Map<Integer, GroupsModel> groups = backend.groups;
        int[] lastId = {0};
        backend.route("Groups/createGroup", request -> {
            Map<String, byte[]> parts = backend.parts(request);
            GroupsModel group = new GroupsModel();
            group.setId(++lastId[0]);
            group.setName(text(parts, "name"));
            group.setDate(backend.gson.fromJson(text(parts, "date"), String.class));
            group.setCreatorID(backend.user(request).id);
            group.setMembers(new RealmList<>());
            if (parts.containsKey("image")) group.setImage(backend.file(parts.get("image")));
            add(backend, group, group.getCreatorID()).setAdmin(true);
            for (String id : text(parts, "ids").split(",")) add(backend, group, Integer.parseInt(id));
            groups.put(group.getId(), group);
            return answer(backend, true, null, group);
        });
        backend.route("GetGroup", request -> backend.json(view(backend, group(backend, request), backend.user(request))));
        backend.route("Groups/all", request -> {
            Backend.User user = backend.user(request);
            return backend.json(groups.values().stream().filter(group -> group.getMembers().stream().anyMatch(member -> member.getUserId() == user.id))
                    .map(group -> view(backend, group, user)).toList());
        });
        backend.route("GetGroupMembers", request -> backend.json(group(backend, request).getMembers().stream().filter(member -> !member.isLeft()).toList()));
        backend.route("ExitGroup", request -> {
            GroupsModel group = group(backend, request);
            member(group, backend.user(request).id).setLeft(true);
            return answer(backend, true, null, group);
        });
        backend.route("DeleteGroup", request -> admin(backend, request, group(backend, request), (group, parts) -> groups.remove(group.getId()), null));
        Map<String, BiConsumer<GroupsModel, Map<String, byte[]>>> changes = Map.of(
                "Groups/addMembersToGroup", (group, parts) -> add(backend, group, number(parts, "ids")),
                "Groups/makeMemberAdmin", (group, parts) -> member(group, number(parts, "id")).setAdmin(true),
                "Groups/makeAdminMember", (group, parts) -> member(group, number(parts, "id")).setAdmin(false),
                "Groups/removeMemberFromGroup", (group, parts) -> member(group, number(parts, "id")).setLeft(true),
                "uploadGroupImage", (group, parts) -> group.setImage(backend.file(parts.get("image"))));
        changes.forEach((path, change) -> backend.route(path, request -> {
            Map<String, byte[]> parts = backend.parts(request);
            return admin(backend, request, groups.get(number(parts, "groupID")), change, parts);
        }));
    }

    private static MockResponse admin(Backend backend, RecordedRequest request, GroupsModel group, BiConsumer<GroupsModel, Map<String, byte[]>> change, Map<String, byte[]> parts) {
        MembersGroupModel me = member(group, backend.user(request).id);
        if (me == null || !me.isAdmin()) return answer(backend, false, "Only the group's admins can do that", group);
        change.accept(group, parts);
        return answer(backend, true, null, group);
    }

    /** Adds the user, or takes back one who left (no longer an admin). */
    private static MembersGroupModel add(Backend backend, GroupsModel group, int userId) {
        for (MembersGroupModel member : group.getMembers()) {
            if (member.getUserId() == userId) {
                if (member.isLeft()) member.setAdmin(false);
                member.setLeft(false);
                return member;
            }
        }
        Backend.User user = backend.users.get(userId);
        MembersGroupModel member = new MembersGroupModel();
        member.setId(group.getMembers().size() + 1);
        member.setGroupID(group.getId());
        member.setUserId(userId);
        member.setUsername(user.username);
        member.setPhone(user.phone);
        member.setImage(user.image);
        group.getMembers().add(member);
        return member;
    }

    /** The group as the user sees it: left once they are no longer a member. */
    private static GroupsModel view(Backend backend, GroupsModel group, Backend.User user) {
        GroupsModel copy = backend.gson.fromJson(backend.gson.toJson(group), GroupsModel.class);
        copy.setLeft(member(group, user.id) == null);
        return copy;
    }

    private static GroupsModel group(Backend backend, RecordedRequest request) {
        return backend.groups.get(Integer.valueOf(request.getRequestUrl().pathSegments().get(1)));
    }

    private static MockResponse answer(Backend backend, boolean success, String message, GroupsModel group) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("success", success);
        answer.put("message", message);
        answer.put("groupID", group.getId());
        answer.put("groupImage", group.getImage());
        return backend.json(answer);
    }

    private static String text(Map<String, byte[]> parts, String name) {
        return new String(parts.get(name), StandardCharsets.UTF_8);
    }

    private static int number(Map<String, byte[]> parts, String name) {
        return Integer.parseInt(text(parts, name));
    }
}
