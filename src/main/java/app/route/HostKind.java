package app.route;

/** The kind of host a route target names; RouteTarget brackets only IPv6 in its URL. */
public enum HostKind {
    Domain,
    IPv4,
    IPv6
}
